package com.library.framework.project.bean;

/**
 * 社保个人账户BEAN
 */
public class SBCX_Bean {
}
