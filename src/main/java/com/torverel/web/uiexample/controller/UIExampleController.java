/*
 * Maps each /admin/uiexample path to a fixed demo view under "admin/uiexample". Only page puts
 * data into the model, a PaginationUtil and the menu id; every other handler just returns its view
 * name.
 */
package com.torverel.web.uiexample.controller;

import com.torverel.context.Constants;
import com.torverel.util.PaginationUtil;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 界面效果服务类
 */
@Controller
@RequestMapping("/admin/uiexample")
public class UIExampleController {

    /**
     * 导航标签页界面请求
     * @param menuId 菜单编号
     * @return
     */
    @RequestMapping("/tab/{menuId}")
    public String tab(@PathVariable String menuId) {
        // Returns the tab demo view.
        return "admin/uiexample/tab-epl";
    }

    /**
     * 标签标题截取（hover提示全文）界面请求
     * @return
     */
    @RequestMapping("/tabtitle")
    public String tabtitle() {
        // This path takes no menu id.
        return "admin/uiexample/tab-title";
    }

    /**
     * 验证示例界面请求
     * @param menuId 菜单编号
     * @return
     */
    @RequestMapping("/validation/{menuId}")
    public String validation(@PathVariable String menuId) {
        // Returns the validation demo view.
        return "admin/uiexample/validation-epl";
    }
    
    /**
     * 日期界面请求
     * @param menuId 菜单编号
     * @return
     */
    @RequestMapping("/date/{menuId}")
    public String date(@PathVariable String menuId) {
        // Returns the date demo view.
        return "admin/uiexample/date-epl";
    }

    /**
     * 分页界面请求
     * @param menuId 菜单编号
     * @param model 返回对象
     * @return
     */
    @RequestMapping("/page/{menuId}")
    public String page(@PathVariable String menuId, Model model) {
        // Built for page "1" with a row count of 1 and the standard page size, so the demo pager
        // needs no query behind it.
        PaginationUtil page = new PaginationUtil(Constants.NUMBER_PAGE, "1", 1);
        model.addAttribute("page", page);
        // The menu id is handed on to the view with the pager.
        model.addAttribute("menuId", menuId);
        return "admin/uiexample/page-epl";
    }
    
    /**
     * 按钮界面请求
     * @param menuId 菜单编号
     * @return
     */
    @RequestMapping("/button/{menuId}")
    public String button(@PathVariable String menuId) {
        // Returns the button demo view.
        return "admin/uiexample/button-epl";
    }
}
