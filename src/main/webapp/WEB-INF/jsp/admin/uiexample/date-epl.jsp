<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>日期</title></head><body>
<h1>日期</h1>
日期 <input name="date" type="date">
</body></html>
