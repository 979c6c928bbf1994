package core;

/** The GDT start's helper, made once per start (AdRequest.getHelper); none of its members is called. */
public final class Helper {
}
