package com.evvivan.locationservice.model.webhook;

import com.evvivan.locationservice.model.MessageVO;

import java.util.List;

/**
 * Base of the messages sent to web hooks: a MessageVO with the receiver's token or tokens, its app
 * key and free-form information.
 */
public abstract class WebHookMessage extends MessageVO {

	private static final long serialVersionUID = 1L;

	private String miscInfo;
	private String token;
	private List<String> tokens;
	private String appKey;

	public String getMiscInfo() {
		return miscInfo;
	}

	public void setMiscInfo(String miscInfo) {
		this.miscInfo = miscInfo;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public List<String> getTokens() {
		return tokens;
	}

	public void setTokens(List<String> tokens) {
		this.tokens = tokens;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}
