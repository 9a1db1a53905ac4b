<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>登录日志</title></head><body>
<p><a href="/">首页</a></p>
<h1>登录日志</h1>
<form method="get">
用户名 <input name="userName" value="<c:out value='${condition.userName}'/>">
<button>查询</button>
</form>
<table border="1">
<tr><th>用户名</th><th>登录时间</th></tr>
<c:forEach var="log" items="${logs}">
<tr><td><c:out value="${log.user.userName}"/></td><td>${log.loginTime}</td></tr>
</c:forEach>
</table>
<%@ include file="/WEB-INF/jsp/common/pager.jspf" %>
</body></html>
