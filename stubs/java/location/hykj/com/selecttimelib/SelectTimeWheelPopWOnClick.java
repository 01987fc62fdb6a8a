package location.hykj.com.selecttimelib;

/**
 * Replacement for selecttimelib's callback (own code). sureOnClick gets the picked moment, month
 * from 1 to 12; cancleOnClick comes when the popup closes any other way.
 */
public interface SelectTimeWheelPopWOnClick {
    void sureOnClick(int year, int month, int day, int hour, int minute);

    void cancleOnClick();
}
