package com.torverel.web.loginlog;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.torverel.web.WebTestBase;
import com.torverel.web.loginlog.service.ILoginLogService;

import org.hamcrest.Matcher;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginLogControllerTest extends WebTestBase {

	@Autowired
	private ILoginLogService loginLogService;

	private static Matcher<Object> loggedInAt(String time) {
		return hasProperty("loginTime", hasProperty("time", is(java.sql.Timestamp.valueOf(time).getTime())));
	}

	@Test
	public void listShowsLogsNewestFirstAndFiltersByUserName() throws Exception {
		db.update("insert into sys_user(userName) values ('张三'), ('lisi')");
		int zhang = queryInt("select userId from sys_user where userName = '张三'");
		int li = queryInt("select userId from sys_user where userName = 'lisi'");
		db.update("insert into user_login_log(user_userId, loginTime) values (?, '2026-12-01 08:00:00'),"
				+ " (?, '2026-12-03 08:00:00'), (?, '2026-12-02 08:00:00')", zhang, zhang, li);
		mvc.perform(get("/admin/loginlog/logs/3").param("num", "x"))
				.andExpect(view().name("admin/loginlog/list"))
				.andExpect(model().attribute("logs", contains(loggedInAt("2026-12-03 08:00:00"),
						loggedInAt("2026-12-02 08:00:00"), loggedInAt("2026-12-01 08:00:00"))));
		mvc.perform(get("/admin/loginlog/logs/3").param("userName", "张"))
				.andExpect(model().attribute("logs", contains(loggedInAt("2026-12-03 08:00:00"),
						loggedInAt("2026-12-01 08:00:00"))))
				.andExpect(model().attribute("page", hasProperty("rowCount", is(2))));
	}

	@Test
	public void chartPageOpens() throws Exception {
		mvc.perform(get("/admin/loginlog/chart")).andExpect(view().name("admin/loginlog/chart"));
	}

	@Test
	public void deleteAllRemovesAUsersLogs() throws Exception {
		db.update("insert into sys_user(userName) values ('wangwu')");
		int wang = queryInt("select userId from sys_user");
		db.update("insert into user_login_log(user_userId, loginTime) values (?, now()), (?, now())", wang, wang);
		loginLogService.deleteAll(loginLogService.listLoginLogsByUserId(wang));
		assertEquals(0, queryInt("select count(*) from user_login_log"));
	}
}
