/* Stand-in for the platform's invocation context: data source, user, group and business time of the call. */
package nc.bs.framework.common;

public class InvocationInfoProxy {
	private static final InvocationInfoProxy INSTANCE = new InvocationInfoProxy();
	private volatile String userDataSource;
	private volatile String userId;
	private volatile String groupId;
	private volatile long bizDateTime;

	public static InvocationInfoProxy getInstance() {
		return INSTANCE;
	}

	public String getUserDataSource() {
		return userDataSource;
	}

	public void setUserDataSource(String userDataSource) {
		this.userDataSource = userDataSource;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setBizDateTime(long bizDateTime) {
		this.bizDateTime = bizDateTime;
	}
}
