<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>字典项</title></head><body>
<p><a href="/">首页</a></p>
<h1>字典项：<c:out value="${bizTypeCode}"/></h1>
<c:url var="add" value="/admin/bizdict/add"><c:param name="bizTypeCode" value="${bizTypeCode}"/></c:url>
<p><a href="${add}">添加字典项</a></p>
<table border="1">
<tr><th>名称</th><th>操作</th></tr>
<c:forEach var="d" items="${bizdicts}">
<tr><td><c:out value="${d.businname}"/></td>
<td><a href="/admin/bizdict/update/${d.dictid}">编辑</a>
<form method="post" action="/admin/bizdict/delete/${d.dictid}" style="display:inline"><button>删除</button></form></td></tr>
</c:forEach>
</table>
<%@ include file="/WEB-INF/jsp/common/pager.jspf" %>
</body></html>
