-- Stand-in schema of the platform's tables that the project reads and writes, only the columns
-- used. Run by the stand-in BaseDAO when the database is first opened; existing tables are kept.
-- A cube table tb_cube_<objcode> is made per cube model, as the platform does.
create table sm_user (cuserid varchar2(20) primary key, pk_psndoc varchar2(20), enablestate integer, dr integer default 0);
create table org_group (pk_group varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table org_orgs (pk_org varchar2(20) primary key, code varchar2(40), dr integer default 0);
create table org_financeorg (pk_financeorg varchar2(20) primary key, pk_vid varchar2(20), code varchar2(40), dr integer default 0);
create table org_dept (pk_dept varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table org_dept_v (pk_vid varchar2(20) primary key, code varchar2(40), enablestate integer, vstartdate varchar2(19), dr integer default 0);
-- a database made before org_dept_v had vstartdate gets the column
alter table org_dept_v add column if not exists vstartdate varchar2(19);
create table bd_busitype (pk_busitype varchar2(20) primary key, busicode varchar2(40), validity integer, dr integer default 0);
create table bd_currtype (pk_currtype varchar2(20) primary key, code varchar2(40), dr integer default 0);
create table bd_billtype (pk_billtypeid varchar2(20) primary key, pk_billtypecode varchar2(40), pk_group varchar2(20), dr integer default 0);
create table bd_countryzone (pk_country varchar2(20) primary key, code varchar2(40), dr integer default 0);
create table bd_material (pk_material varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table bd_inoutbusiclass (pk_inoutbusiclass varchar2(20) primary key, code varchar2(40), name varchar2(200), enablestate integer, dr integer default 0);
create table bd_defdoclist (pk_defdoclist varchar2(20) primary key, code varchar2(40), dr integer default 0);
create table bd_defdoc (pk_defdoc varchar2(20) primary key, pk_defdoclist varchar2(20), code varchar2(40), enablestate integer, dr integer default 0);
create table bd_supplier (pk_supplier varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table bd_customer (pk_customer varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table bd_bankaccsub (pk_bankaccsub varchar2(20) primary key, accnum varchar2(40), dr integer default 0);
create table bd_balatype (pk_balatype varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table bd_taxcode (pk_taxcode varchar2(20) primary key, code varchar2(40), enablestate integer, dr integer default 0);
create table bd_project (pk_project varchar2(20) primary key, project_code varchar2(40), enablestate integer, dr integer default 0);
create table po_invoice (pk_invoice varchar2(20) primary key, vbillcode varchar2(40), dr integer default 0);
create table po_invoice_b (pk_invoice_b varchar2(20) primary key, pk_invoice varchar2(20), crowno varchar2(20), dr integer default 0);
create table tb_cubedef (objcode varchar2(40) primary key, objname varchar2(200), dr integer default 0);
create table tb_version (pk_obj varchar2(20) primary key, objcode varchar2(40), objname varchar2(200), dr integer default 0);
-- the site's view of frozen amounts, a plain table here
create table v_thape_ys (code_entity varchar2(40), pk_year varchar2(10), yscode varchar2(40), preactual number(28,8));

create table ap_payablebill (
  pk_payablebill varchar2(20) primary key,
  accessorynum integer,
  billclass varchar2(101),
  billdate varchar2(19),
  billmaker varchar2(101),
  billno varchar2(101),
  billperiod varchar2(101),
  billstatus integer,
  billyear varchar2(101),
  busidate varchar2(19),
  creationtime varchar2(19),
  creator varchar2(101),
  def1 varchar2(101),
  def10 varchar2(101),
  def13 varchar2(101),
  def15 varchar2(101),
  def20 varchar2(101),
  def21 varchar2(101),
  def25 varchar2(101),
  def3 varchar2(101),
  def33 varchar2(101),
  def4 varchar2(101),
  def5 varchar2(101),
  isflowbill varchar2(1),
  isreded varchar2(1),
  local_money number(28,8),
  money number(28,8),
  objtype integer,
  payaccount varchar2(101),
  pk_balatype varchar2(101),
  pk_billtype varchar2(101),
  pk_busitype varchar2(101),
  pk_currtype varchar2(101),
  pk_deptid varchar2(101),
  pk_deptid_v varchar2(101),
  pk_fiorg varchar2(101),
  pk_fiorg_v varchar2(101),
  pk_group varchar2(101),
  pk_org varchar2(101),
  pk_org_v varchar2(101),
  pk_psndoc varchar2(101),
  pk_tradetype varchar2(101),
  pk_tradetypeid varchar2(101),
  pu_deptid varchar2(101),
  pu_deptid_v varchar2(101),
  pu_org varchar2(101),
  pu_org_v varchar2(101),
  pu_psndoc varchar2(101),
  recaccount varchar2(101),
  rececountryid varchar2(101),
  sett_org varchar2(101),
  sett_org_v varchar2(101),
  src_syscode integer,
  supplier varchar2(101),
  syscode integer,
  taxcountryid varchar2(101),
  dr integer default 0
);

create table ap_payableitem (
  pk_payableitem varchar2(20) primary key,
  pk_payablebill varchar2(20),
  billclass varchar2(101),
  billdate varchar2(19),
  billno varchar2(101),
  busidate varchar2(19),
  buysellflag integer,
  caltaxmny number(28,8),
  def1 varchar2(101),
  def10 varchar2(101),
  def12 varchar2(101),
  def13 varchar2(101),
  def15 varchar2(101),
  def17 varchar2(101),
  def18 varchar2(101),
  def2 varchar2(101),
  def20 varchar2(101),
  def21 varchar2(101),
  def22 varchar2(101),
  def23 varchar2(101),
  def25 varchar2(101),
  def29 varchar2(101),
  def30 varchar2(101),
  def40 varchar2(101),
  def41 varchar2(101),
  def5 varchar2(101),
  def6 varchar2(101),
  def7 varchar2(101),
  direction integer,
  invoiceno varchar2(101),
  local_money_bal number(28,8),
  local_money_cr number(28,8),
  local_notax_cr number(28,8),
  local_price number(28,8),
  local_tax_cr number(28,8),
  local_taxprice number(28,8),
  material varchar2(101),
  money_bal number(28,8),
  money_cr number(28,8),
  nosubtax number(28,8),
  nosubtaxrate number(28,8),
  notax_cr number(28,8),
  objtype integer,
  occupationmny number(28,8),
  opptaxflag varchar2(1),
  payaccount varchar2(101),
  pk_balatype varchar2(101),
  pk_billtype varchar2(101),
  pk_currtype varchar2(101),
  pk_deptid varchar2(101),
  pk_deptid_v varchar2(101),
  pk_fiorg varchar2(101),
  pk_fiorg_v varchar2(101),
  pk_group varchar2(101),
  pk_org varchar2(101),
  pk_org_v varchar2(101),
  pk_psndoc varchar2(101),
  pk_subjcode varchar2(101),
  pk_tradetype varchar2(101),
  pk_tradetypeid varchar2(101),
  price number(28,8),
  project varchar2(101),
  pu_deptid varchar2(101),
  pu_deptid_v varchar2(101),
  pu_org varchar2(101),
  pu_org_v varchar2(101),
  pu_psndoc varchar2(101),
  quantity_bal number(28,8),
  quantity_cr number(28,8),
  rate number(28,8),
  recaccount varchar2(101),
  rowno integer,
  rowtype integer,
  sendcountryid varchar2(101),
  sett_org varchar2(101),
  sett_org_v varchar2(101),
  supplier varchar2(101),
  taxcodeid varchar2(101),
  taxprice number(28,8),
  taxrate number(28,8),
  taxtype integer,
  top_billid varchar2(101),
  top_billtype varchar2(101),
  top_itemid varchar2(101),
  top_tradetype varchar2(101),
  dr integer default 0
);
