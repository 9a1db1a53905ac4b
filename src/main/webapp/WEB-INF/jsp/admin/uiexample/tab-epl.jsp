<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>标签页</title></head><body>
<h1>标签页</h1>
<button onclick="show(1)">标签一</button> <button onclick="show(2)">标签二</button>
<div id="panel1">面板一的内容</div>
<div id="panel2" hidden>面板二的内容</div>
<script>
function show(n) {
	for (var i = 1; i <= 2; i++) document.getElementById('panel' + i).hidden = (i != n);
}
</script>
</body></html>
