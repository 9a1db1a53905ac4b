<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>配置信息</title></head><body>
<p><a href="/">首页</a></p>
<h1>配置信息</h1>
<c:forEach var="type" items="1,3">
<h2>${type == '1' ? '系统配置' : '公共配置'}</h2>
<p><a href="/admin/cfginfo/add/${type}">添加</a></p>
<table border="1">
<tr><th>代码</th><th>值</th><th>操作</th></tr>
<c:forEach var="cfg" items="${type == '1' ? sysCfgInfos : commonCfgInfos}">
<tr><td><c:out value="${cfg.cfgCode}"/></td><td><c:out value="${cfg.cfgValue}"/></td>
<td><a href="/admin/cfginfo/update/${cfg.cfgId}/${type}">编辑</a>
<form method="post" action="/admin/cfginfo/delete/${cfg.cfgId}" style="display:inline"><button>删除</button></form></td></tr>
</c:forEach>
</table>
</c:forEach>
</body></html>
