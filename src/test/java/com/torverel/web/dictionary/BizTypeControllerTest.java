package com.torverel.web.dictionary;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.torverel.pojo.BizDict;
import com.torverel.pojo.BizType;
import com.torverel.web.WebTestBase;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class BizTypeControllerTest extends WebTestBase {

	private int addType(String code, String name) {
		db.update("insert into biz_type(busintypecode, busintypename) values (?, ?)", code, name);
		return queryInt("select busintypeid from biz_type where busintypecode = ?", code);
	}

	private void addDict(String typeCode, String name) {
		db.update("insert into biz_dict(busintypecode, businname) values (?, ?)", typeCode, name);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void listPagesNewestFirstAndFiltersByCodeAndChineseName() throws Exception {
		for (int i = 1; i <= 12; i++) {
			addType("t" + i, "类型" + i);
		}
		addType("color", "颜色");
		List<BizType> firstPage = (List<BizType>) mvc.perform(get("/admin/biztype/biztypes/7").param("num", "abc"))
				.andExpect(view().name("admin/biztype/list"))
				.andExpect(model().attribute("menuId", "7"))
				.andExpect(model().attribute("biztypes", hasSize(10)))
				.andExpect(model().attribute("page", hasProperty("currentPage", is(1))))
				.andExpect(model().attribute("page", hasProperty("rowCount", is(13))))
				.andExpect(model().attribute("page", hasProperty("pageCount", is(2))))
				.andReturn().getModelAndView().getModel().get("biztypes");
		assertEquals("color", firstPage.get(0).getBusintypecode());
		mvc.perform(get("/admin/biztype/biztypes/7").param("num", "2"))
				.andExpect(model().attribute("biztypes", hasSize(3)));
		mvc.perform(get("/admin/biztype/biztypes/7").param("bizTypeCode", "t1"))
				.andExpect(model().attribute("biztypes", hasSize(4)))
				.andExpect(model().attribute("page", hasProperty("pageCount", is(1))));
		mvc.perform(get("/admin/biztype/biztypes/7").param("bizTypeName", "颜色"))
				.andExpect(model().attribute("biztypes", contains(hasProperty("busintypecode", is("color")))))
				.andExpect(model().attribute("page", hasProperty("rowCount", is(1))));
	}

	@Test
	public void formsShowTheType() throws Exception {
		int id = addType("sex", "性别");
		mvc.perform(get("/admin/biztype/add")).andExpect(view().name("admin/biztype/add"));
		mvc.perform(get("/admin/biztype/update/" + id))
				.andExpect(view().name("admin/biztype/update"))
				.andExpect(model().attribute("biztype", hasProperty("busintypename", is("性别"))));
	}

	@Test
	public void addRejectsACodeInUse() throws Exception {
		String[] form = { "busintypecode", "sex", "busintypename", "性别" };
		assertAnswer(submit("/admin/biztype/add", "admin/biztype/result", form), "200", "操作成功", "closeCurrent");
		assertAnswer(submit("/admin/biztype/add", "admin/biztype/result", form), "300", "与已有记录重复！", null);
		assertEquals(1, queryInt("select count(*) from biz_type where busintypename = '性别'"));
	}

	@Test
	public void updateKeepsItsOwnCodeButRejectsAnotherInUse() throws Exception {
		int id = addType("sex", "性别");
		addType("color", "颜色");
		String url = "/admin/biztype/update/" + id;
		assertAnswer(submit(url, "admin/biztype/result", "busintypeid", "" + id, "busintypecode", "sex",
				"busintypename", "性别2"), "200", "操作成功", "closeCurrent");
		assertEquals(1, queryInt("select count(*) from biz_type where busintypename = '性别2'"));
		assertAnswer(submit(url, "admin/biztype/result", "busintypeid", "" + id, "busintypecode", "color",
				"busintypename", "x"), "300", "与已有记录重复！", null);
		assertAnswer(submit("/admin/biztype/update/999999", "admin/biztype/result", "busintypeid", "999999",
				"busintypecode", "new"), "300", "操作失败", null);
	}

	@Test
	public void deleteRemovesTheTypeWithItsItemsOnly() throws Exception {
		int id = addType("color", "颜色");
		addType("sex", "性别");
		addDict("color", "红");
		addDict("color", "绿");
		addDict("sex", "男");
		assertAnswer(submit("/admin/biztype/delete/" + id, "admin/biztype/result"), "200", "操作成功", null);
		assertEquals(0, queryInt("select count(*) from biz_type where busintypecode = 'color'"));
		assertEquals(0, queryInt("select count(*) from biz_dict where busintypecode = 'color'"));
		assertEquals(1, queryInt("select count(*) from biz_dict where busintypecode = 'sex'"));
		assertAnswer(submit("/admin/biztype/delete/" + id, "admin/biztype/result"), "300", "操作失败", null);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void refreshPutsReloadedItemsAndSystemParametersIntoTheSession() throws Exception {
		addDict("color", "红");
		addDict("color", "绿");
		db.update("insert into cfg_info(cfgTypeCode, cfgCode, cfgValue) values ('1', 'siteName', '后台'), ('3', 'other', 'x')");
		MockHttpSession session = new MockHttpSession();
		String json = (String) mvc.perform(post("/admin/biztype/refresh").session(session))
				.andExpect(view().name("admin/biztype/result")).andReturn().getRequest().getAttribute("jsonRes");
		assertAnswer(json, "200", "缓存刷新成功！", null);
		Map<String, List<BizDict>> dataDesc = (Map<String, List<BizDict>>) session.getAttribute("dataDesc");
		assertThat(dataDesc.get("color"), hasSize(2));
		assertEquals(Map.of("siteName", "后台"), session.getAttribute("sysParam"));
	}
}
