/*
 * Holds the release code as one mutable static string, read as release.release.
 */
package az.com.cybernet.avis.bank.release;

public class release 
{
    public static String release = "CS129A";
}
