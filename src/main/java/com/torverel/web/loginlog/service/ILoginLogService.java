package com.torverel.web.loginlog.service;

import com.torverel.pojo.UserLoginLog;
import com.torverel.web.loginlog.condition.SearchCondition;

import java.util.List;

public interface ILoginLogService {
    /**
     * 根据条件计算用户登陆日志总记录数
     * @param condition
     * @return
     * @throws Exception
     */
    public int countLoginLogs(SearchCondition condition) throws Exception;

    /**
     * 根据条件分页查询用户登陆日志列表
     * @param condition 查询条件
     * @param start
     * @param page
     * @return
     * @throws Exception
     */
    public List<UserLoginLog> listLoginLogs(SearchCondition condition, int start, int page) throws Exception;
    
    /**
     * 根据用户id查询用户登陆日志列表
     * @param userId
     * @return
     * @throws Exception
     */
    public List<UserLoginLog> listLoginLogsByUserId(Integer userId) throws Exception;
    
    /**
     * 批量删除用户登陆日志列表
     * @param logs
     * @return
     * @throws Exception
     */
    public boolean deleteAll(List<UserLoginLog> logs) throws Exception;
}
