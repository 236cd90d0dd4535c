/*
 * Stores three account flags as decimal strings through PreferenceStore's encrypted setter; the
 * card-binding flag goes under the isVailcard key.
 */
package unnamed;

public class AccountStatusSaver {
    public static void saveStatus(int isBindYLBCard, int isSign, int isActive) {
        PreferenceStore.putSecureString(PreferenceStore.isSign, String.valueOf(isSign));
        PreferenceStore.putSecureString(PreferenceStore.isVailcard, String.valueOf(isBindYLBCard));
        PreferenceStore.putSecureString(PreferenceStore.isActive, String.valueOf(isActive));
    }
}
