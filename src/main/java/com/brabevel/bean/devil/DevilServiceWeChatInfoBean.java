package com.brabevel.bean.devil;

/**
 * The devil camp teacher's WeChat contact.
 */
public class DevilServiceWeChatInfoBean {
}
