package com.torverel.web.dictionary;

import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.torverel.web.WebTestBase;

import org.junit.Test;

public class BizDictControllerTest extends WebTestBase {

	private int addDict(String typeCode, String name) {
		db.update("insert into biz_dict(busintypecode, businname) values (?, ?)", typeCode, name);
		return queryInt("select max(dictid) from biz_dict");
	}

	private String add(String typeCode, String name) throws Exception {
		return submit("/admin/bizdict/add", "admin/bizdict/result", "busintypecode", typeCode, "businname", name,
				"bizTypeCode", typeCode);
	}

	@Test
	public void listPagesTheItemsOfOneType() throws Exception {
		for (int i = 1; i <= 11; i++) {
			addDict("color", "颜色" + i);
		}
		addDict("sex", "男");
		mvc.perform(get("/admin/bizdict/bizdicts/5").param("bizTypeCode", "color").param("num", "2"))
				.andExpect(view().name("admin/bizdict/list"))
				.andExpect(model().attribute("bizTypeCode", "color"))
				.andExpect(model().attribute("bizdicts", hasSize(1)))
				.andExpect(model().attribute("page", hasProperty("rowCount", is(11))))
				.andExpect(model().attribute("page", hasProperty("pageCount", is(2))));
	}

	@Test
	public void formsShowTheItem() throws Exception {
		int id = addDict("color", "红");
		mvc.perform(get("/admin/bizdict/add").param("bizTypeCode", "color"))
				.andExpect(view().name("admin/bizdict/add"))
				.andExpect(model().attribute("bizTypeCode", "color"));
		mvc.perform(get("/admin/bizdict/update/" + id))
				.andExpect(view().name("admin/bizdict/update"))
				.andExpect(model().attribute("bizdict", hasProperty("businname", is("红"))));
	}

	@Test
	public void addRejectsANameInUseWithinItsTypeOnly() throws Exception {
		assertAnswer(add("color", "红"), "200", "操作成功", "closeCurrent");
		assertAnswer(add("color", "红"), "300", "与已有记录重复！", null);
		assertAnswer(add("flag", "红"), "200", "操作成功", "closeCurrent");
		assertEquals(2, queryInt("select count(*) from biz_dict where businname = '红'"));
	}

	@Test
	public void updateSavesTheItem() throws Exception {
		int id = addDict("color", "红");
		assertAnswer(submit("/admin/bizdict/update/" + id, "admin/bizdict/result", "dictid", "" + id,
				"busintypecode", "color", "businname", "蓝", "bizTypeCode", "color"), "200", "操作成功", "closeCurrent");
		assertEquals("蓝", db.queryForObject("select businname from biz_dict where dictid = ?", String.class, id));
	}

	@Test
	public void deleteRemovesTheItem() throws Exception {
		int id = addDict("color", "红");
		assertAnswer(submit("/admin/bizdict/delete/" + id, "admin/bizdict/result"), "200", "操作成功", null);
		assertEquals(0, queryInt("select count(*) from biz_dict"));
	}
}
