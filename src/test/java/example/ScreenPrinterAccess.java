package example;
public class ScreenPrinterAccess { public static void print(String t, android.app.Activity a) { ScreenPrinter.print(t, a); } }
