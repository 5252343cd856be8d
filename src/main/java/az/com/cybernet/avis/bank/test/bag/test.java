/*
 * Declares an empty class whose main method does nothing when run.
 */
package az.com.cybernet.avis.bank.test.bag;

public class test
{
    public test()
    {
    }
    
    public static void main(String[] args)
    {
    }
}
