/*
 * Lists the points where plug-ins can hook into the bill actions, and each point reports hr as
 * both its component and its module.
 */
package nc.bs.hr.baod_orders.plugin.bpplugin;

import nc.impl.pubapp.pattern.rule.plugin.IPluginPoint;

/** 
 * 审核失败保单插件坐标
 *  
 *
 */
public enum Baod_ordersPluginPoint implements IPluginPoint {
	APPROVE,
	DELETE,
	INSERT,
	SEND_APPROVE,
	UNAPPROVE,
	UNSEND_APPROVE,
	UPDATE,
	SCRIPT_DELETE,
	SCRIPT_INSERT,
	SCRIPT_UPDATE;

	@Override
	public String getComponent() {
		return "hr";
	}

	@Override
	public String getModule() {
		return "hr";
	}

	@Override
	public String getPoint() {
		// The key is the full enum class name plus the constant, for example ending in
		// Baod_ordersPluginPoint.DELETE.
		return this.getClass().getName() + "." + this.name();
	}
}
