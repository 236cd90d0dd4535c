/*
 * String keys naming two jump targets: a fund list and the home page.
 */
package unnamed;

public class JumpConstants {
    public static final String JUMP_TO_LICAI_FUND_LIST = "JUMP_TO_LICAILIST_FUND";
    public static final String JUMP_TO_HOME_PAGE = "JUMP_TO_NOMEPAGE";
}
