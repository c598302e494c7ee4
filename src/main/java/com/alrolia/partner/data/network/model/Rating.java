package com.alrolia.partner.data.network.model;

/** The server's answer to a rating; the sheet reads nothing from it. */
public class Rating {
}
