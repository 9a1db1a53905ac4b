<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>表单验证</title></head><body>
<h1>表单验证</h1>
<form>
必填 <input name="name" required>
数字 <input name="age" type="number" required>
邮箱 <input name="email" type="email" required>
<button>提交</button>
</form>
</body></html>
