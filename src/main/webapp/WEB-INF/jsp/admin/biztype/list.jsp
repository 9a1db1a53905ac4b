<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>业务字典类型</title></head><body>
<p><a href="/">首页</a></p>
<h1>业务字典类型</h1>
<form method="get">
编码 <input name="bizTypeCode" value="<c:out value='${condition.bizTypeCode}'/>">
名称 <input name="bizTypeName" value="<c:out value='${condition.bizTypeName}'/>">
<button>查询</button>
</form>
<p><a href="/admin/biztype/add">添加类型</a></p>
<form method="post" action="/admin/biztype/refresh"><button>刷新缓存</button></form>
<table border="1">
<tr><th>编码</th><th>名称</th><th>操作</th></tr>
<c:forEach var="t" items="${biztypes}">
<c:url var="items" value="/admin/bizdict/bizdicts/${menuId}"><c:param name="bizTypeCode" value="${t.busintypecode}"/></c:url>
<tr><td><c:out value="${t.busintypecode}"/></td><td><c:out value="${t.busintypename}"/></td>
<td><a href="/admin/biztype/update/${t.busintypeid}">编辑</a> <a href="${items}">字典项</a>
<form method="post" action="/admin/biztype/delete/${t.busintypeid}" style="display:inline"><button>删除</button></form></td></tr>
</c:forEach>
</table>
<%@ include file="/WEB-INF/jsp/common/pager.jspf" %>
</body></html>
