/*
 * Declares a class with no fields, methods or behaviour beyond Object's.
 */
package com.alrolia.partner.ui.bottomsheetdialog.invoice_show;

public class InvoiceShowDialogPresenter{
}
