package com.torverel.web.uiexample;

import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.torverel.web.WebTestBase;

import org.junit.Test;

public class UIExampleControllerTest extends WebTestBase {

	@Test
	public void examplePagesOpen() throws Exception {
		String[][] pages = { { "/tab/4", "tab-epl" }, { "/tabtitle", "tab-title" },
				{ "/validation/4", "validation-epl" }, { "/date/4", "date-epl" }, { "/button/4", "button-epl" } };
		for (String[] page : pages) {
			mvc.perform(get("/admin/uiexample" + page[0])).andExpect(view().name("admin/uiexample/" + page[1]));
		}
		mvc.perform(get("/admin/uiexample/page/4"))
				.andExpect(view().name("admin/uiexample/page-epl"))
				.andExpect(model().attribute("page", hasProperty("pageCount", is(1))));
	}
}
