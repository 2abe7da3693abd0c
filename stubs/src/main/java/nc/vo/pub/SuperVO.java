/*
 * Stand-in for the platform's value object: attributes held by name; each VO names its table, key
 * and parent key, which the stand-in DAO uses to store it.
 */
package nc.vo.pub;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SuperVO {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private int status = VOStatus.UNCHANGED;

	public abstract String getTableName();

	public abstract String getPKFieldName();

	public String getParentPKFieldName() {
		return null;
	}

	public Object getAttributeValue(String name) {
		return values.get(name);
	}

	public void setAttributeValue(String name, Object value) {
		values.put(name, value);
	}

	public String[] getAttributeNames() {
		return values.keySet().toArray(new String[0]);
	}

	public String getPrimaryKey() {
		Object key = getAttributeValue(getPKFieldName());
		return key == null ? null : key.toString();
	}

	public void setPrimaryKey(String key) {
		setAttributeValue(getPKFieldName(), key);
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
