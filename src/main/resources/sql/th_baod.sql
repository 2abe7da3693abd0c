-- Tables of bill type YGBD: header BaodHeaderVO and body rows BaodItemVO.
create table th_baod (
  pk_baod varchar2(20) primary key,
  pk_group varchar2(20),
  pk_org varchar2(20),
  vbillcode varchar2(40),
  approvestatus integer
);

create table th_baod_b (
  pk_baod_b varchar2(20) primary key,
  pk_baod varchar2(20) not null
);
