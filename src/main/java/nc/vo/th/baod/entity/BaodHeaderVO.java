/*
 * Header VO of bill type YGBD (table th_baod, DDL in sql/th_baod.sql): its key pk_baod, group,
 * organisation, bill code and approval status.
 */
package nc.vo.th.baod.entity;

import nc.vo.pub.SuperVO;

public class BaodHeaderVO extends SuperVO {
	@Override
	public String getTableName() {
		return "th_baod";
	}

	@Override
	public String getPKFieldName() {
		return "pk_baod";
	}
}
