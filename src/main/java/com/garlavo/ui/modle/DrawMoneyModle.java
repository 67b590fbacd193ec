/*
 * Wraps one DrawMoney amount under BaseModle; data stays null until setData runs.
 */
package com.garlavo.ui.modle;

public class DrawMoneyModle extends BaseModle {
	private DrawMoney data;

	public DrawMoney getData() {
		return data;
	}

	public void setData(DrawMoney data) {
		this.data = data;
	}

	public static class DrawMoney {
		/**
		 * Held as a double, so a decimal amount like 0.1 is stored as the nearest binary value;
		 * format it before showing it.
		 */
		private double money;

		public double getMoney() {
			return money;
		}

		public void setMoney(double money) {
			this.money = money;
		}
	}
}
