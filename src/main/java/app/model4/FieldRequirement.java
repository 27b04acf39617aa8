/*
 * Stores an EmployeeAttributeEnum value for each of five employee attributes: cost center,
 * department, email, employee number and name. Equality, hashing and the text form all cover those
 * five values.
 */
package app.model4;

import app.request.EmployeeAttributeEnum;

public final class FieldRequirement {
    public final EmployeeAttributeEnum costCenter;
    public final EmployeeAttributeEnum department;
    public final EmployeeAttributeEnum email;
    public final EmployeeAttributeEnum employeeNumber;
    public final EmployeeAttributeEnum name;

    public FieldRequirement(EmployeeAttributeEnum costCenter, EmployeeAttributeEnum department, EmployeeAttributeEnum email, EmployeeAttributeEnum employeeNumber, EmployeeAttributeEnum name) {
        this.costCenter = costCenter;
        this.department = department;
        this.email = email;
        this.employeeNumber = employeeNumber;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldRequirement)) {
            return false;
        }
        FieldRequirement fieldRequirement = (FieldRequirement) obj;
        // Enum constants are singletons, so != is a complete equality test here. A field that is
        // null on both sides also counts as equal.
        if (this.costCenter != fieldRequirement.costCenter || this.department != fieldRequirement.department || this.email != fieldRequirement.email || this.employeeNumber != fieldRequirement.employeeNumber || this.name != fieldRequirement.name) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Expands to ((((costCenter*31 + department)*31 + email)*31 + employeeNumber)*31 + name)
        // over the enum hashes. Enum hashes are identity-based, so the result can differ between
        // JVM runs and is only meaningful within one run.
        return this.name.hashCode() + ((this.employeeNumber.hashCode() + ((this.email.hashCode() + ((this.department.hashCode() + (this.costCenter.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "FieldRequirement(costCenter=" + this.costCenter + ", department=" + this.department + ", email=" + this.email + ", employeeNumber=" + this.employeeNumber + ", name=" + this.name + ")";
    }
}
