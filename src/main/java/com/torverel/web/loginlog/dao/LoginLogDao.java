/*
 * Builds HQL strings over UserLoginLog and runs them through the inherited countByHql,
 * findByHQLWithPage and findByHQL. The count and the paged list apply the same optional user-name
 * filter, so the total matches the rows being paged.
 */
package com.torverel.web.loginlog.dao;

import com.torverel.base.TorverelBaseDao;
import com.torverel.pojo.UserLoginLog;
import com.torverel.web.loginlog.condition.SearchCondition;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LoginLogDao extends TorverelBaseDao {
    /**
     * 根据条件计算用户登陆日志总记录数
     * @param condition
     * @return
     * @throws Exception
     */
    public int countLoginLogs(SearchCondition condition) throws Exception {
        StringBuilder sb = new StringBuilder();
        // "1=1" lets each optional filter be appended with " and" without checking whether it is
        // the first condition.
        sb.append("select count(l) from UserLoginLog l where 1=1");
        // A null or empty name skips the filter, so every log is counted.
        if (condition.getUserName() != null && condition.getUserName().length() > 0) {
            // getUserName decodes the stored value, and single quotes are doubled for the HQL
            // literal; for example O'Neil becomes like '%O''Neil%'.
            sb.append(" and l.user.userName like '%" + condition.getUserName().replace("'", "''") + "%'");
        }
        return countByHql(sb.toString());
    }

    /**
     * 根据条件分页查询用户登陆日志列表
     * @param condition
     * @param start
     * @param page
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public List<UserLoginLog> listLoginLogs(SearchCondition condition, int start, int page) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("from UserLoginLog l where 1=1 ");
        if (condition.getUserName() != null && condition.getUserName().length() > 0) {
            sb.append(" and l.user.userName like '%" + condition.getUserName().replace("'", "''") + "%'");
        }
        // Newest logins come first.
        sb.append(" order by l.loginTime desc");
        return findByHQLWithPage(sb.toString(), start, page);
    }
    /**
     * 根据用户id查询用户登陆日志列表
     * @param userId
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public List<UserLoginLog> listLoginLogsByUserId(Integer userId) throws Exception{
        StringBuilder sb = new StringBuilder();
        sb.append("from UserLoginLog l where 1=1 ");
        // The id is concatenated inside quotes; a null userId becomes the text 'null'.
        sb.append(" and l.user.userId ='" + userId + "'");
        return findByHQL(sb.toString());
    }
}
