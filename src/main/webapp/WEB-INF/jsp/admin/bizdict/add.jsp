<%-- The add form; update.jsp shows it filled from `bizdict`. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>字典项</title></head><body>
<c:set var="code" value="${empty bizdict ? bizTypeCode : bizdict.busintypecode}"/>
<h1>${empty bizdict ? '添加' : '编辑'}字典项：<c:out value="${code}"/></h1>
<form method="post" action="/admin/bizdict/${empty bizdict ? 'add' : 'update/'}${bizdict.dictid}">
<input type="hidden" name="dictid" value="${bizdict.dictid}">
<input type="hidden" name="busintypecode" value="<c:out value='${code}'/>">
<input type="hidden" name="bizTypeCode" value="<c:out value='${code}'/>">
名称 <input name="businname" value="<c:out value='${bizdict.businname}'/>" required>
<button>保存</button>
</form>
</body></html>
