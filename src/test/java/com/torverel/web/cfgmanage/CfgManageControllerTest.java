package com.torverel.web.cfgmanage;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.torverel.web.WebTestBase;

import org.junit.Test;

public class CfgManageControllerTest extends WebTestBase {

	private int addCfg(String type, String code, String value) {
		db.update("insert into cfg_info(cfgTypeCode, cfgCode, cfgValue) values (?, ?, ?)", type, code, value);
		return queryInt("select max(cfgId) from cfg_info");
	}

	@Test
	public void listShowsSystemAndCommonEntriesNewestFirst() throws Exception {
		addCfg("1", "a", "1");
		addCfg("1", "b", "2");
		addCfg("3", "c", "3");
		addCfg("2", "d", "4");
		mvc.perform(get("/admin/cfginfo/cfginfos/2"))
				.andExpect(view().name("admin/cfginfo/tlist"))
				.andExpect(model().attribute("sysCfgInfos",
						contains(hasProperty("cfgCode", is("b")), hasProperty("cfgCode", is("a")))))
				.andExpect(model().attribute("commonCfgInfos", contains(hasProperty("cfgCode", is("c")))));
	}

	@Test
	public void formsShowTheEntryAndItsType() throws Exception {
		int id = addCfg("3", "c", "值");
		mvc.perform(get("/admin/cfginfo/add/3"))
				.andExpect(view().name("admin/cfginfo/add"))
				.andExpect(model().attribute("cfgtype", "3"));
		mvc.perform(get("/admin/cfginfo/update/" + id + "/3"))
				.andExpect(view().name("admin/cfginfo/update"))
				.andExpect(model().attribute("cfgtype", "3"))
				.andExpect(model().attribute("cfginfo", hasProperty("cfgValue", is("值"))));
	}

	@Test
	public void addRejectsACodeInUseInTheSameTypeWithSpacesTrimmed() throws Exception {
		String url = "/admin/cfginfo/add";
		assertAnswer(submit(url, "admin/biztype/result", "cfgTypeCode", "1", "cfgCode", "siteName", "cfgValue", "后台"),
				"200", "操作成功", null);
		assertAnswer(submit(url, "admin/biztype/result", "cfgTypeCode", "1", "cfgCode", " siteName ", "cfgValue", "x"),
				"300", "与已有记录重复！", null);
		assertAnswer(submit(url, "admin/biztype/result", "cfgTypeCode", "3", "cfgCode", "siteName", "cfgValue", "x"),
				"200", "操作成功", null);
		assertEquals("后台", db.queryForObject("select cfgValue from cfg_info where cfgTypeCode = '1'", String.class));
	}

	@Test
	public void updateSavesTheEntry() throws Exception {
		int id = addCfg("1", "siteName", "后台");
		assertAnswer(submit("/admin/cfginfo/update/" + id, "admin/cfginfo/result", "cfgId", "" + id,
				"cfgTypeCode", "1", "cfgCode", "siteName", "cfgValue", "新值"), "200", "操作成功", null);
		assertEquals("新值", db.queryForObject("select cfgValue from cfg_info where cfgId = ?", String.class, id));
	}

	@Test
	public void deleteRemovesTheEntry() throws Exception {
		int id = addCfg("1", "siteName", "后台");
		assertAnswer(submit("/admin/cfginfo/delete/" + id, "admin/biztype/result"), "200", "操作成功", null);
		assertEquals(0, queryInt("select count(*) from cfg_info"));
	}
}
