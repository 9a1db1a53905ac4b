<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>登录图表</title></head><body>
<p><a href="/">首页</a></p>
<h1>登录图表</h1>
</body></html>
