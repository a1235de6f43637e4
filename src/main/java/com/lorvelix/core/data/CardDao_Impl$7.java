package com.lorvelix.core.data;

import java.util.concurrent.Callable;

/**
 * Inserts one card between beginTransaction() and endTransaction().
 */
class CardDao_Impl$7 implements Callable<Long> {
  public final CardDao_Impl dao;
  public final Card card;

  public CardDao_Impl$7(CardDao_Impl dao, Card card) {
    this.dao = dao;
    this.card = card;
  }

  public Long call() throws Exception {
    this.dao.__db.beginTransaction();

    Long id;
    try {
      id = this.dao.__insertionAdapterOfCard.insertAndReturnId(this.card);
      this.dao.__db.setTransactionSuccessful();
    } finally {
      // In finally so endTransaction() runs whether or not the insert throws.
      this.dao.__db.endTransaction();
    }

    return id;
  }
}
