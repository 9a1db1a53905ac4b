<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>按钮</title></head><body>
<h1>按钮</h1>
<button>普通按钮</button> <button type="submit">提交</button> <button type="reset">重置</button> <button disabled>禁用</button>
</body></html>
