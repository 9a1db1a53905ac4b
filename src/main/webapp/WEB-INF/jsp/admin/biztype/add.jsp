<%-- The add form; update.jsp shows it filled from `biztype`. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>业务字典类型</title></head><body>
<h1>${empty biztype ? '添加' : '编辑'}业务字典类型</h1>
<form method="post" action="/admin/biztype/${empty biztype ? 'add' : 'update/'}${biztype.busintypeid}">
<input type="hidden" name="busintypeid" value="${biztype.busintypeid}">
编码 <input name="busintypecode" value="<c:out value='${biztype.busintypecode}'/>" required>
名称 <input name="busintypename" value="<c:out value='${biztype.busintypename}'/>">
<button>保存</button>
</form>
</body></html>
