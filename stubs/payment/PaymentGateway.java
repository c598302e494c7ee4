/*
 * Stand-in for the payment gateway's SDK, a billing service that is not rebuilt here. It turns a
 * card into a token on this machine, naming the card's brand and last four digits, which the
 * stand-in partner API server stores; nothing is charged or sent anywhere.
 */
package payment;

import com.braintreepayments.cardform.utils.CardType;

import java.util.UUID;

public class PaymentGateway {

    public static String createToken(String cardNumber) {
        return "tok_" + CardType.forCardNumber(cardNumber).name() + "_"
                + cardNumber.substring(cardNumber.length() - 4) + "_" + UUID.randomUUID();
    }
}
