/* Stand-in for the platform's business centre record. */
package nc.bcmanage.vo;

public class BusiCenterVO {
	private final String dataSourceName;

	public BusiCenterVO(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}
}
