/*
 * Bill metadata that pairs the BaodHeaderVO parent with BaodItemVO children, set once in the
 * constructor.
 */
package nc.vo.th.baod.entity;

import nc.vo.pubapp.pattern.model.meta.entity.bill.AbstractBillMeta;

public class AggBaodVOMeta extends AbstractBillMeta {

  public AggBaodVOMeta() {
    this.init();
  }

  private void init() {
    this.setParent(BaodHeaderVO.class);
    this.addChildren(BaodItemVO.class);
  }
}
