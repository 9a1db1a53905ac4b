/*
 * Serves the admin login-log pages. list reads an optional page number, asks ILoginLogService for
 * the total and for one page of logs, builds a PaginationUtil from them, and puts logs, pager,
 * condition and menuId into the model for the "admin/loginlog/list" view. chart only returns its
 * view.
 */
package com.torverel.web.loginlog.controller;

import com.torverel.context.Constants;
import com.torverel.util.PaginationUtil;
import com.torverel.web.loginlog.condition.SearchCondition;
import com.torverel.web.loginlog.service.ILoginLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/admin/loginlog")
public class LoginLogController {
    @Autowired
    private ILoginLogService loginLogService;

    @RequestMapping("/logs/{menuId}")
    public String list(@PathVariable String menuId, Model model, SearchCondition condition, String num) {
        int pageNo = 1;
        try {
            // A missing or non-numeric num (for example null or "abc") throws
            // NumberFormatException, which falls back to page 1 and resets num to "1", so the
            // pager and the query use the same page.
            pageNo = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            pageNo = 1;
            num = "1";
        }
        try {
            int rowCount = loginLogService.countLoginLogs(condition);
            // pageNo is passed as the start argument, with Constants.NUMBER_PAGE as the page size.
            List logs = loginLogService.listLoginLogs(condition, pageNo, Constants.NUMBER_PAGE);
            PaginationUtil page = new PaginationUtil(Constants.NUMBER_PAGE, num, rowCount);

            model.addAttribute("logs", logs);
            model.addAttribute("page", page);
            model.addAttribute("condition", condition);
            model.addAttribute("menuId", menuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "admin/loginlog/list";
    }
    
    @RequestMapping(value = "/chart", method = RequestMethod.GET)
    public String chart(Model model) {
        // Adds nothing to the model.
        return "admin/loginlog/chart";
    }
}
