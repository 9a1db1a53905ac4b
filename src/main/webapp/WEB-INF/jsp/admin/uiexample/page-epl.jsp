<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>分页</title></head><body>
<h1>分页</h1>
<%@ include file="/WEB-INF/jsp/common/pager.jspf" %>
</body></html>
