// Stand-in for the 360 game-centre SDK's callback interface, which no registry serves. Only the
// member that ButtonCallback implements is here; the SDK itself (its quit dialog) is not rebuilt.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {

	void onFinished(String data);
}
