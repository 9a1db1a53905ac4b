<%-- The add form; update.jsp shows it filled from `cfginfo`. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>配置信息</title></head><body>
<h1>${empty cfginfo ? '添加' : '编辑'}配置信息</h1>
<form method="post" action="/admin/cfginfo/${empty cfginfo ? 'add' : 'update/'}${cfginfo.cfgId}">
<input type="hidden" name="cfgId" value="${cfginfo.cfgId}">
<input type="hidden" name="cfgTypeCode" value="<c:out value='${cfgtype}'/>">
代码 <input name="cfgCode" value="<c:out value='${cfginfo.cfgCode}'/>" required>
值 <input name="cfgValue" value="<c:out value='${cfginfo.cfgValue}'/>">
<button>保存</button>
</form>
</body></html>
