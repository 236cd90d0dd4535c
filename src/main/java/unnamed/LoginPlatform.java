package unnamed;

public enum LoginPlatform {
	/**
	 * Type codes do not follow declaration order: jalvotro is declared first but has type 99.
	 */
	jalvotro(99),qq(1), tencent(2), sina(3);

	private int type;

	private LoginPlatform(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
