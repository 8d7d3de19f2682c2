package com.lanlavex.fieldpulse.utils

import android.util.Patterns
import org.joda.time.YearMonth
import java.util.regex.Pattern

object ValidationUtils {

    const val MIN_PASSWORD_LENGTH = 6

    private fun isEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * A login needs a well-formed email and a non-empty password.
     */
    @JvmStatic
    fun validateLoginCredentials(email: String, password: String): Boolean =
        isEmail(email) && password.isNotEmpty()

    @JvmStatic
    fun validateCompanyCredentials(email: String, password: String): CompanyValidationResult = when {
        !isEmail(email) -> CompanyValidationResult.InvalidEmail
        password.length < MIN_PASSWORD_LENGTH -> CompanyValidationResult.ShortPassword
        else -> CompanyValidationResult.Success
    }

    @JvmStatic
    fun validatePassword(password: String?): PasswordValidation = when {
        password.isNullOrEmpty() -> PasswordValidation.Empty
        password.length < MIN_PASSWORD_LENGTH -> PasswordValidation.TooShort
        else -> PasswordValidation.Valid
    }

    /**
     * The number (spaces allowed) must have 13 to 19 digits and pass the Luhn check, the CVV must
     * have as many digits as the card brand uses (3 or 4 for an unknown brand), and the MM/YY
     * expiry must not be before the current month. The number is checked first, then the CVV.
     */
    @JvmStatic
    fun validateCardInfo(cardNumber: String, cvv: String, expirationDate: String): CardValidationResult {
        val digits = cardNumber.replace(" ", "")
        if (!digits.matches(Regex("\\d{13,19}")) || !passesLuhn(digits)) {
            return CardValidationResult.Failure(CardValidationResult.ValidationError.INCORRECT_CARD_NUMBER)
        }
        val card = Card.values().firstOrNull { Pattern.compile(it.pattern).matcher(digits).find() }
        val cvvValid = if (card != null) cvv.matches(Regex("\\d{${card.cvvLength}}")) else cvv.matches(Regex("\\d{3,4}"))
        if (!cvvValid) {
            return CardValidationResult.Failure(CardValidationResult.ValidationError.INCORRECT_CVV)
        }
        if (!isValidExpiry(expirationDate)) {
            return CardValidationResult.Failure(CardValidationResult.ValidationError.INCORRECT_EXPIRATION_DATE)
        }
        return CardValidationResult.Success()
    }

    private fun passesLuhn(digits: String): Boolean {
        val sum = digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    private fun isValidExpiry(date: String): Boolean {
        val match = Regex("(\\d{2})/(\\d{2})").matchEntire(date.trim()) ?: return false
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) return false
        val expiry = YearMonth(2000 + match.groupValues[2].toInt(), month)
        return !expiry.isBefore(YearMonth.now())
    }
}
