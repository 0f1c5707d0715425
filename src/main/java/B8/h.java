package B8;

import com.sg.brasatix.ui.login.LoginType;

/**
 * The login binding's switch map over LoginType: 1 the mobile number, 2 the passport number,
 * 3 the NRIC number.
 */
public final class h {
    public static final int[] $SwitchMap$com$sg$brasatix$ui$login$LoginType = new int[LoginType.values().length];

    static {
        $SwitchMap$com$sg$brasatix$ui$login$LoginType[LoginType.MOBILE_NO.ordinal()] = 1;
        $SwitchMap$com$sg$brasatix$ui$login$LoginType[LoginType.PASSPORT.ordinal()] = 2;
        $SwitchMap$com$sg$brasatix$ui$login$LoginType[LoginType.NRIC.ordinal()] = 3;
    }

    private h() {}
}
