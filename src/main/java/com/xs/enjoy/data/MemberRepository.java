package com.xs.enjoy.data;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * 用户数据仓库
 */
public class MemberRepository extends BaseModel {
}
