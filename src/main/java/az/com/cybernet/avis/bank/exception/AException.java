package az.com.cybernet.avis.bank.exception;

/**
 * Proqramin oz xetasi: mesaji istifadeciye gosterilir (actions_AL.actionPerformed).
 */
public class AException extends RuntimeException {

	public AException(String message) {
		super(message);
	}
}
