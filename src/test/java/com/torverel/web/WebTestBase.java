package com.torverel.web;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The program's own Spring context over the test database, emptied before each test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class WebTestBase {

	@Autowired
	private WebApplicationContext wac;

	@Autowired
	private DataSource dataSource;

	protected MockMvc mvc;

	protected JdbcTemplate db;

	@Before
	public void setUp() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
		db = new JdbcTemplate(dataSource);
		for (String table : new String[] { "user_login_log", "sys_user", "biz_dict", "biz_type", "cfg_info" }) {
			db.update("delete from " + table);
		}
	}

	protected int queryInt(String sql, Object... args) {
		return db.queryForObject(sql, Integer.class, args);
	}

	/** POSTs the name/value pairs, checks the result view and returns jsonRes. */
	protected String submit(String url, String view, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post(url);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return (String) mvc.perform(request).andExpect(view().name(view)).andReturn().getRequest()
				.getAttribute("jsonRes");
	}

	protected static void assertAnswer(String json, String statusCode, String message, String callbackType) {
		assertTrue(json, json.startsWith("{\"statusCode\":\"" + statusCode + "\",\"message\":\"" + message + "\","));
		assertTrue(json, json.contains("\"callbackType\":" + (callbackType == null ? "null" : "\"" + callbackType + "\"")));
	}
}
