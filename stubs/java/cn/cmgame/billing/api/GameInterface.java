// Stand-in for the China Mobile game billing SDK: only the callback type the code names.
package cn.cmgame.billing.api;

public class GameInterface {
	public interface IPayCallback {
	}
}
