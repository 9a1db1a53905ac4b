<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>标签标题截取</title></head><body>
<h1>标签标题截取</h1>
<c:set var="full" value="这是一个很长的标签标题，截取后悬停可看到全文"/>
<span style="display:inline-block;width:8em;overflow:hidden;text-overflow:ellipsis;white-space:nowrap;border:1px solid" title="${full}">${full}</span>
</body></html>
