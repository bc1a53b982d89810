/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored user record: account Strings, int point
 * counters, premium state, true and false answer counters with a double qPercChange, and the ints
 * firstFive and uniqueFive. Realm reads and writes the record through these pairs, and on a
 * managed object each setter must run inside a write transaction.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_UserRealmProxyInterface {
    public String realmGet$userMailAddress();
    public void realmSet$userMailAddress(String value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    public String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);
    /**
     * tokenPoint and goldenPoint are primitive ints, so they are never null.
     */
    public int realmGet$tokenPoint();
    public void realmSet$tokenPoint(int value);
    public int realmGet$goldenPoint();
    public void realmSet$goldenPoint(int value);
    public boolean realmGet$isUserPremium();
    public void realmSet$isUserPremium(boolean value);
    public String realmGet$semali();
    public void realmSet$semali(String value);
    /**
     * qTrueAnswered, qFalseAnswered and qPercChange are stored separately, so changing a counter
     * does not recompute qPercChange.
     */
    public int realmGet$qTrueAnswered();
    public void realmSet$qTrueAnswered(int value);
    public int realmGet$qFalseAnswered();
    public void realmSet$qFalseAnswered(int value);
    public double realmGet$qPercChange();
    public void realmSet$qPercChange(double value);
    /**
     * premiumToken, premiumStartDate and isUserPremium are independent pairs, so setting the flag
     * sets neither the token nor the start date.
     */
    public String realmGet$premiumToken();
    public void realmSet$premiumToken(String value);
    public double realmGet$premiumStartDate();
    public void realmSet$premiumStartDate(double value);
    public int realmGet$firstFive();
    public void realmSet$firstFive(int value);
    public int realmGet$uniqueFive();
    public void realmSet$uniqueFive(int value);
}
