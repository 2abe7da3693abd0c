/* Body row VO of bill type YGBD (table th_baod_b, DDL in sql/th_baod.sql), held under its header by pk_baod. */
package nc.vo.th.baod.entity;

import nc.vo.pub.SuperVO;

public class BaodItemVO extends SuperVO {
	@Override
	public String getTableName() {
		return "th_baod_b";
	}

	@Override
	public String getPKFieldName() {
		return "pk_baod_b";
	}

	@Override
	public String getParentPKFieldName() {
		return "pk_baod";
	}
}
