<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>后台管理</title></head><body>
<h1>后台管理</h1>
<ul>
<li><a href="/admin/biztype/biztypes/1">业务字典类型</a></li>
<li><a href="/admin/cfginfo/cfginfos/2">配置信息</a></li>
<li><a href="/admin/loginlog/logs/3">登录日志</a></li>
<li><a href="/admin/loginlog/chart">登录图表</a></li>
</ul>
<h2>界面示例</h2>
<ul>
<li><a href="/admin/uiexample/tab/4">标签页</a></li>
<li><a href="/admin/uiexample/tabtitle">标签标题截取</a></li>
<li><a href="/admin/uiexample/validation/4">表单验证</a></li>
<li><a href="/admin/uiexample/date/4">日期</a></li>
<li><a href="/admin/uiexample/page/4">分页</a></li>
<li><a href="/admin/uiexample/button/4">按钮</a></li>
</ul>
</body></html>
